package com.jallatro.mypay;

import android.os.Handler;
import android.util.Log;

import com.brinonex.overseas.MainActivity;
import com.nortetra.CarClientManager;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.pay.ZZZT;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;

public class MyPayInterface
{
  public static MyPayInterface myPayInterface;
  public static int MIN = 6;
  public static int MAX = 6;
  public static boolean ISINITOK = false;

  Handler handler = new Handler();

  public static MyPayInterface GetIntance()
  {
    if (myPayInterface == null)
      myPayInterface = new MyPayInterface();

    return myPayInterface;
  }

  public static int GetMoney(int paramInt)
  {
    if (!ISINITOK)
    {
      if (CarClientManager.getInstance().getMinValue() > 0)
        MIN = CarClientManager.getInstance().getMinValue();

      if (CarClientManager.getInstance().getMaxValue() > 0)
        MAX = CarClientManager.getInstance().getMaxValue();

      ISINITOK = true;
    }

    int i = toPayIndex(MIN);
    int j = toPayIndex(MAX);

    if (paramInt > MyPayCommons.Dialmmod[i])
    {
      if (paramInt <= MyPayCommons.Dialmmod[j])
        i = j;
      else if (paramInt <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex29])
        i = MyPayCommons.PayDiaIndex29;
      else if (paramInt < MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex50])
        i = MyPayCommons.PayDiaIndex50;
      else if (paramInt < MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex100])
        i = MyPayCommons.PayDiaIndex100;
      else if (paramInt < MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex200])
        i = MyPayCommons.PayDiaIndex200;
      else
        i = MyPayCommons.PayGiftIndex10;
    }

    return i;
  }

  // Maps a configured price level (1-5) to a diamond pay index; any other level gives index 5.
  private static int toPayIndex(int paramInt)
  {
    int i;

    switch (paramInt)
    {
    case 1:
      i = MyPayCommons.PayDiaIndex2;
      break;
    case 2:
      i = MyPayCommons.PayDiaIndex6;
      break;
    case 3:
      i = MyPayCommons.PayDiaIndex10;
      break;
    case 4:
      i = MyPayCommons.PayDiaIndex15;
      break;
    case 5:
      i = MyPayCommons.PayDiaIndex19;
      break;
    default:
      i = MyPayCommons.PayDiaIndex29;
      break;
    }

    return i;
  }

  static void emptyHook()
  {
  }

  // Grants diamonds for a purchase made while the multiplier ("duobei") offer is open.
  static void addDuobeiDiamond(MyPayInterface paramMyPayInterface, int paramInt)
  {
    CarClientManager.getInstance().updateMoreCharge();
    DuobeiPay.GetInstance().IsOpenDuobei = false;

    switch (paramInt)
    {
    case MyPayCommons.PayDiaIndex10:
      CarClientManager.getInstance().addDiamond((int)(MyPayCommons.Dialmmod[paramInt] * DuobeiPay.GetInstance().getBeiV_Fact()[paramInt]));
      if (Render_Menu.state == 18)
        Render_Menu.setStates(6);
      break;
    case MyPayCommons.PayDiaIndex19:
      CarClientManager.getInstance().addDiamond((int)(MyPayCommons.Dialmmod[paramInt] * DuobeiPay.GetInstance().getBeiV_Fact()[paramInt]));
      if (Render_Menu.state == 18)
        Render_Menu.setStates(6);
      break;
    case MyPayCommons.PayDiaIndex29:
      CarClientManager.getInstance().addDiamond((int)(MyPayCommons.Dialmmod[paramInt] * DuobeiPay.GetInstance().getBeiV_Fact()[paramInt]));
      if (Render_Menu.state == 18)
        Render_Menu.setStates(6);
      break;
    default:
      CarClientManager.getInstance().addDiamond(MyPayCommons.Dialmmod[paramInt]);
      break;
    }
  }

  static void writePointForShopSuccess(MyPayInterface paramMyPayInterface, int paramInt)
  {
    switch (paramInt)
    {
    case MyPayCommons.PayDiaIndex2:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_2, "200", "0");
      break;
    case MyPayCommons.PayDiaIndex6:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_6, "600", "0");
      break;
    case MyPayCommons.PayDiaIndex10:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_10, "1000", "0");
      break;
    case MyPayCommons.PayDiaIndex15:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_15, "1500", "0");
      break;
    case MyPayCommons.PayDiaIndex19:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_19, "1900", "0");
      break;
    case MyPayCommons.PayDiaIndex29:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_29, "2900", "0");
      break;
    case MyPayCommons.PayDiaIndex50:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_50, "5000", "0");
      break;
    case MyPayCommons.PayDiaIndex100:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_100, "10000", "0");
      break;
    case MyPayCommons.PayDiaIndex200:
      WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_200, "20000", "0");
      break;
    default:
      break;
    }
  }

  public static void egameExit()
  {
    ZZZT.exit();
  }

  public void DoPaySuccess(int paramInt)
  {
    if (paramInt >= 1000)
      Commons.PayMoney += paramInt;

    CarClientManager.getInstance().setUserRecharge(paramInt);
  }

  public int GetPayLeast(int paramInt)
  {
    int i = MyPayCommons.PayDiaIndex2;

    if (paramInt > MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex2])
    {
      if (paramInt <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex6])
        i = MyPayCommons.PayDiaIndex6;
      else if (paramInt <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex10])
        i = MyPayCommons.PayDiaIndex10;
      else if (paramInt <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex15])
        i = MyPayCommons.PayDiaIndex15;
      else if (paramInt <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex19])
        i = MyPayCommons.PayDiaIndex19;
      else
        i = MyPayCommons.PayDiaIndex29;
    }

    return i;
  }

  public void Pay(String paramString, int paramInt)
  {
    Log.e("ass", "paramInt:" + paramInt);
    String str = MyPayCommons.productType[paramInt];

    if (Commons.isCanClick(400))
    {
      if ((!MainActivity.isOpenConfirmTwiceNew) || (Render_Menu.isViewLastConfirm))
      {
        int i = MyPayCommons.rmb[paramInt];
        System.out.println("srmb" + i + "productType" + str);
        PaySdk.showPaySDK(PaySdk.getAppid(MainActivity.mcontext), i, str, new PayResultCallback(this, paramInt));
      }
      else
      {
        Render_Menu.payType = 1;
        Render_Menu.userName = paramString;
        Render_Menu.payIndex = paramInt;
        Render_Menu.productType = str;
        Render_Menu.isViewLastConfirm = true;
      }
    }
  }

  public void Pay(String paramString, int paramInt1, PaySuccessListener paramPaySuccessListener, int paramInt2)
  {
    String str = MyPayCommons.productType[paramInt1];

    if (Commons.isCanClick(400))
    {
      if ((!MainActivity.isOpenConfirmTwiceNew) || (Render_Menu.isViewLastConfirm))
      {
        int i = MyPayCommons.rmb[paramInt1];
        PaySdk.showPaySDK(PaySdk.getAppid(MainActivity.mcontext), i, str, new PayCallbackAdapter(this, paramInt1, paramPaySuccessListener, paramInt2));
      }
      else
      {
        Render_Menu.payType = 2;
        Render_Menu.userName = paramString;
        Render_Menu.payIndex = paramInt1;
        Render_Menu.productType = str;
        Render_Menu.dopayListener = ((DopayListener)paramPaySuccessListener);
        Render_Menu.doPayID = paramInt2;
        Render_Menu.isViewLastConfirm = true;
      }
    }
  }

  public void PayCommon_ItemGift(int paramInt1, PaySuccessListener paramPaySuccessListener, int paramInt2)
  {
    Pay("", paramInt1, paramPaySuccessListener, paramInt2);
  }

  public void PayCommons_ForAlipy(int paramInt1, PaySuccessListener paramPaySuccessListener, int paramInt2)
  {
    if (!MainActivity.IsOPenAlipy)
    {
      Pay_Common(paramInt1);
      return;
    }
    if (paramInt1 <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex50])
    {
      WritePointForShop_B(MyPayCommons.PayDiaIndex50);
      Pay_ForAlipay(null, MyPayCommons.PayDiaIndex50, paramPaySuccessListener, paramInt2);
    }
    else if (paramInt1 <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex100])
    {
      WritePointForShop_B(MyPayCommons.PayDiaIndex100);
      Pay_ForAlipay(null, MyPayCommons.PayDiaIndex100, paramPaySuccessListener, paramInt2);
    }
    else
    {
      int[] arrayOfInt = MyPayCommons.Dialmmod;
      WritePointForShop_B(MyPayCommons.PayDiaIndex200);
      Pay_ForAlipay(null, MyPayCommons.PayDiaIndex200, paramPaySuccessListener, paramInt2);
    }
  }

  public void Pay_Common(int paramInt)
  {
    int i = 6;
    WritePoint.WritePoint_Server("4", WritePoint.st_uibuy_dimmod, "", "0");
    System.out.println("Diammod" + paramInt);

    if ((CarClientManager.getInstance().getMinValue() == 0) && (CarClientManager.getInstance().getMaxValue() == 0))
    {
      Pay("", GetPayLeast(paramInt));
    }
    else
    {
      int j = CarClientManager.getInstance().getMinValue() > 0 ? CarClientManager.getInstance().getMinValue() : 6;
      int k = CarClientManager.getInstance().getMaxValue() > 0 ? CarClientManager.getInstance().getMaxValue() : i;
      int m = toPayIndex(j);
      int n = toPayIndex(k);
      System.out.println("MIN_PAYINDEX = " + m);
      System.out.println("MAX_PAYINDEX = " + n);

      if ((PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3) && (MainActivity.isOpenTelecommunicationNeed))
      {
        if (paramInt <= MyPayCommons.Dialmmod[m])
        {
          WritePointForShop_B(m);
          Pay("", m);
        }
        else if (paramInt <= MyPayCommons.Dialmmod[n])
        {
          WritePointForShop_B(n);
          Pay("", n);
        }
        else if (paramInt <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex19])
        {
          WritePointForShop_B(MyPayCommons.PayDiaIndex19);
          Pay("", MyPayCommons.PayDiaIndex19);
        }
        else
        {
          WritePointForShop_B(MyPayCommons.PayDiaIndex19);
          Pay("", MyPayCommons.PayDiaIndex19);
        }
      }
      else if (paramInt <= MyPayCommons.Dialmmod[m])
      {
        WritePointForShop_B(m);
        Pay("", m);
      }
      else if (paramInt <= MyPayCommons.Dialmmod[n])
      {
        WritePointForShop_B(n);
        Pay("", n);
      }
      else
      {
        int[] arrayOfInt = MyPayCommons.Dialmmod;
        WritePointForShop_B(MyPayCommons.PayDiaIndex29);
        Pay("", MyPayCommons.PayDiaIndex29);
      }
    }
  }

  public void Pay_Common(int paramInt1, PaySuccessListener paramPaySuccessListener, int paramInt2)
  {
    int j = 6;
    WritePoint.WritePoint_Server("4", WritePoint.st_uibuy_dimmod, "", "0");
    System.out.println("Diammod" + paramInt1);

    if ((CarClientManager.getInstance().getMinValue() == 0) && (CarClientManager.getInstance().getMaxValue() == 0))
    {
      Pay("", GetPayLeast(paramInt1));
    }
    else
    {
      int i;
      if (CarClientManager.getInstance().getMinValue() > 0)
        i = CarClientManager.getInstance().getMinValue();
      else
        i = 6;

      if (CarClientManager.getInstance().getMaxValue() > 0)
        j = CarClientManager.getInstance().getMaxValue();

      System.out.println("MIN" + i);
      System.out.println("MAX" + j);
      int k = toPayIndex(i);
      int m = toPayIndex(j);
      System.out.println("MIN_PAYINDEX" + k);
      System.out.println("MAX_PAYINDEX" + m);

      if ((PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3) && (MainActivity.isOpenTelecommunicationNeed))
      {
        if (paramInt1 <= MyPayCommons.Dialmmod[k])
        {
          WritePointForShop_B(k);
          Pay("", k, paramPaySuccessListener, paramInt2);
        }
        else if (paramInt1 <= MyPayCommons.Dialmmod[m])
        {
          WritePointForShop_B(m);
          Pay("", m, paramPaySuccessListener, paramInt2);
        }
        else if (paramInt1 <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex19])
        {
          WritePointForShop_B(MyPayCommons.PayDiaIndex19);
          Pay("", MyPayCommons.PayDiaIndex19, paramPaySuccessListener, paramInt2);
        }
        else
        {
          WritePointForShop_B(MyPayCommons.PayDiaIndex19);
          Pay("", MyPayCommons.PayDiaIndex19, paramPaySuccessListener, paramInt2);
        }
      }
      else if (paramInt1 <= MyPayCommons.Dialmmod[k])
      {
        WritePointForShop_B(k);
        Pay("", k, paramPaySuccessListener, paramInt2);
      }
      else if (paramInt1 <= MyPayCommons.Dialmmod[m])
      {
        WritePointForShop_B(m);
        Pay("", m, paramPaySuccessListener, paramInt2);
      }
      else
      {
        int[] arrayOfInt = MyPayCommons.Dialmmod;
        WritePointForShop_B(MyPayCommons.PayDiaIndex29);
        Pay("", MyPayCommons.PayDiaIndex29, paramPaySuccessListener, paramInt2);
      }
    }
  }

  public void Pay_ForAlipay(String paramString, int paramInt)
  {
    int i = MyPayCommons.rmb[paramInt];
    PaySdk.showPaySDK4Alipay(PaySdk.getAppid(MainActivity.mcontext), i, MyPayCommons.productType[paramInt], new AlipayPayCallback(this, paramInt));
  }

  public void Pay_ForAlipay(String paramString, int paramInt1, PaySuccessListener paramPaySuccessListener, int paramInt2)
  {
    int i = MyPayCommons.rmb[paramInt1];
    PaySdk.showPaySDK4Alipay(PaySdk.getAppid(MainActivity.mcontext), i, MyPayCommons.productType[paramInt1], new ListenerPayCallback(this, paramInt1, paramPaySuccessListener, paramInt2));
  }

  public void WritePointForShop_B(int paramInt)
  {
    switch (paramInt)
    {
    case MyPayCommons.PayDiaIndex2:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_2, "", "0");
      break;
    case MyPayCommons.PayDiaIndex6:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_6, "", "0");
      break;
    case MyPayCommons.PayDiaIndex10:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_10, "", "0");
      break;
    case MyPayCommons.PayDiaIndex15:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_15, "", "0");
      break;
    case MyPayCommons.PayDiaIndex19:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_19, "", "0");
      break;
    case MyPayCommons.PayDiaIndex29:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_29, "", "0");
      break;
    case MyPayCommons.PayDiaIndex50:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_50, "", "0");
      break;
    case MyPayCommons.PayDiaIndex100:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_100, "", "0");
      break;
    case MyPayCommons.PayDiaIndex200:
      WritePoint.WritePoint_Server("2", WritePoint.b_shopd_200, "", "0");
      break;
    default:
      break;
    }
  }

  public void addDiamond(int paramInt)
  {
    if (CarClientManager.getInstance().getIsVipUser())
      CarClientManager.getInstance().addDiamond((int)(paramInt * 1.2D));
    else
      CarClientManager.getInstance().addDiamond(paramInt);
  }
}
