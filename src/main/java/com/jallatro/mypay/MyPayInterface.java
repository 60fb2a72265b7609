/*
 * Routes diamond and item purchases: callers give either a diamond amount or a pay index, these
 * methods choose a pack from MyPayCommons, send analytics points, and start either the pay SDK
 * through Pay or the Alipay SDK through Pay_ForAlipay. Each SDK call gets a callback object that
 * logs the result and posts a runnable onto handler, which records the spend through DoPaySuccess
 * and grants diamonds through addDiamond or addDuobeiDiamond before showing a toast. Pack limits
 * come from CarClientManager's min and max values, read as levels 1-5 by toPayIndex. When a second
 * confirmation is required, Pay stores the request on Render_Menu instead of paying.
 */
package com.jallatro.mypay;

import android.os.Handler;
import android.util.Log;

import com.brinonex.overseas.MainActivity;
import com.nortetra.CarClientManager;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.pay.PaymentHelper;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;

public class MyPayInterface
{
  /**
   * Shared instance created on the first GetIntance call and reused afterwards.
   */
  public static MyPayInterface myPayInterface;
  /**
   * Price levels read by GetMoney; both start at 6, which toPayIndex maps to index 5, and ISINITOK
   * makes GetMoney load the server values only on its first call, so later server changes are not
   * seen there.
   */
  public static int MIN = 6;
  public static int MAX = 6;
  public static boolean ISINITOK = false;

  /**
   * Bound to the looper of the thread that constructs this object; the pay callbacks post their
   * runnables here so grants and toasts run on that thread.
   */
  Handler handler = new Handler();

  public static MyPayInterface GetIntance()
  {
    if (myPayInterface == null)
      myPayInterface = new MyPayInterface();

    return myPayInterface;
  }

  /**
   * Returns a pay index for the requested diamonds without starting a purchase, e.g. MIN 2 and MAX
   * 4 give packs of 660 and 1800, so 2000 diamonds falls through to index 5 (3900).
   */
  public static int GetMoney(int diamonds)
  {
    if (!ISINITOK)
    {
      // Server values of 0 or less leave the current level in place.
      if (CarClientManager.getInstance().getMinValue() > 0)
        MIN = CarClientManager.getInstance().getMinValue();

      if (CarClientManager.getInstance().getMaxValue() > 0)
        MAX = CarClientManager.getInstance().getMaxValue();

      ISINITOK = true;
    }

    int index = toPayIndex(MIN);
    int maxIndex = toPayIndex(MAX);

    // Requests within the MIN pack keep that index; beyond it each test tries a larger pack, and
    // the last three tests are strictly less-than, so exactly 7500 returns index 17 (18000), and
    // 40000 or more returns index 6, whose Dialmmod is 0.
    if (diamonds > MyPayCommons.Dialmmod[index])
    {
      if (diamonds <= MyPayCommons.Dialmmod[maxIndex])
        index = maxIndex;
      else if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex29])
        index = MyPayCommons.PayDiaIndex29;
      else if (diamonds < MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex50])
        index = MyPayCommons.PayDiaIndex50;
      else if (diamonds < MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex100])
        index = MyPayCommons.PayDiaIndex100;
      else if (diamonds < MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex200])
        index = MyPayCommons.PayDiaIndex200;
      else
        index = MyPayCommons.PayGiftIndex10;
    }

    return index;
  }

  // Maps a configured price level (1-5) to a diamond pay index; any other level gives index 5.
  private static int toPayIndex(int level)
  {
    int index;

    switch (level)
    {
    case 1:
      index = MyPayCommons.PayDiaIndex2;
      break;
    case 2:
      index = MyPayCommons.PayDiaIndex6;
      break;
    case 3:
      index = MyPayCommons.PayDiaIndex10;
      break;
    case 4:
      index = MyPayCommons.PayDiaIndex15;
      break;
    case 5:
      index = MyPayCommons.PayDiaIndex19;
      break;
    default:
      index = MyPayCommons.PayDiaIndex29;
      break;
    }

    return index;
  }

  // Grants diamonds for a purchase made while the multiplier ("duobei") offer is open.
  static void addDuobeiDiamond(MyPayInterface payInterface, int payIndex)
  {
    // The offer is ended locally by clearing IsOpenDuobei before any diamonds are added.
    CarClientManager.getInstance().updateMoreCharge();
    DuobeiPay.GetInstance().IsOpenDuobei = false;

    // Indices 2, 4 and 5 are multiplied by their getBeiV_Fact entry and truncated by the int cast,
    // e.g. a factor of 1.5 on 1150 gives 1725, and they switch menu state 18 to 6; other indices
    // get the plain Dialmmod amount without the VIP bonus that addDiamond applies.
    switch (payIndex)
    {
    case MyPayCommons.PayDiaIndex10:
      CarClientManager.getInstance().addDiamond((int)(MyPayCommons.Dialmmod[payIndex] * DuobeiPay.GetInstance().getBeiV_Fact()[payIndex]));
      if (Render_Menu.state == 18)
        Render_Menu.setStates(6);
      break;
    case MyPayCommons.PayDiaIndex19:
      CarClientManager.getInstance().addDiamond((int)(MyPayCommons.Dialmmod[payIndex] * DuobeiPay.GetInstance().getBeiV_Fact()[payIndex]));
      if (Render_Menu.state == 18)
        Render_Menu.setStates(6);
      break;
    case MyPayCommons.PayDiaIndex29:
      CarClientManager.getInstance().addDiamond((int)(MyPayCommons.Dialmmod[payIndex] * DuobeiPay.GetInstance().getBeiV_Fact()[payIndex]));
      if (Render_Menu.state == 18)
        Render_Menu.setStates(6);
      break;
    default:
      CarClientManager.getInstance().addDiamond(MyPayCommons.Dialmmod[payIndex]);
      break;
    }
  }

  /**
   * Sends a success analytics point for the nine diamond packs, with the price string matching
   * MyPayCommons.rmb; any other index sends nothing.
   */
  static void writePointForShopSuccess(MyPayInterface payInterface, int payIndex)
  {
    switch (payIndex)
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
    PaymentHelper.exit();
  }

  /**
   * Only amounts of 1000 or more are added to Commons.PayMoney, e.g. 600 is skipped and 1900 adds
   * 1900, while setUserRecharge receives every amount.
   */
  public void DoPaySuccess(int rmb)
  {
    if (rmb >= 1000)
      Commons.PayMoney += rmb;

    CarClientManager.getInstance().setUserRecharge(rmb);
  }

  /**
   * Picks the cheapest pack among indices 0-5 whose diamonds cover the request, e.g. 1200 is above
   * 1150 and at most 1800, so index 3; anything above 2500 gets index 5, and zero or negative
   * requests get index 0.
   */
  public int GetPayLeast(int diamonds)
  {
    int index = MyPayCommons.PayDiaIndex2;

    if (diamonds > MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex2])
    {
      if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex6])
        index = MyPayCommons.PayDiaIndex6;
      else if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex10])
        index = MyPayCommons.PayDiaIndex10;
      else if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex15])
        index = MyPayCommons.PayDiaIndex15;
      else if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex19])
        index = MyPayCommons.PayDiaIndex19;
      else
        index = MyPayCommons.PayDiaIndex29;
    }

    return index;
  }

  /**
   * Does nothing while Commons.isCanClick(400) returns false; otherwise either starts the SDK
   * purchase or defers it to the confirmation step.
   */
  public void Pay(String userName, int payIndex)
  {
    Log.e("ass", "payIndex:" + payIndex);
    String productType = MyPayCommons.productType[payIndex];

    if (Commons.isCanClick(400))
    {
      // With second confirmation on and not yet shown, the request is saved on Render_Menu with
      // payType 1 and isViewLastConfirm is set, so the next call with that flag set goes to the
      // SDK.
      if ((!MainActivity.isOpenConfirmTwiceNew) || (Render_Menu.isViewLastConfirm))
      {
        int rmb = MyPayCommons.rmb[payIndex];
        System.out.println("srmb" + rmb + "productType" + productType);
        // PayResultCallback handles the SDK result, including the too-often code that the Alipay
        // callbacks treat as a failure.
        PaySdk.showPaySDK(PaySdk.getAppid(MainActivity.mcontext), rmb, productType, new PayResultCallback(this, payIndex));
      }
      else
      {
        Render_Menu.payType = 1;
        Render_Menu.userName = userName;
        Render_Menu.payIndex = payIndex;
        Render_Menu.productType = productType;
        Render_Menu.isViewLastConfirm = true;
      }
    }
  }

  /**
   * Same flow as the two-argument Pay, but the result reaches the listener through
   * PayCallbackAdapter and a deferred request is saved with payType 2.
   */
  public void Pay(String userName, int payIndex, PaySuccessListener listener, int doPayID)
  {
    String productType = MyPayCommons.productType[payIndex];

    if (Commons.isCanClick(400))
    {
      if ((!MainActivity.isOpenConfirmTwiceNew) || (Render_Menu.isViewLastConfirm))
      {
        int rmb = MyPayCommons.rmb[payIndex];
        PaySdk.showPaySDK(PaySdk.getAppid(MainActivity.mcontext), rmb, productType, new PayCallbackAdapter(this, payIndex, listener, doPayID));
      }
      else
      {
        Render_Menu.payType = 2;
        Render_Menu.userName = userName;
        Render_Menu.payIndex = payIndex;
        Render_Menu.productType = productType;
        // The listener must also be a DopayListener here, or the cast throws ClassCastException.
        Render_Menu.dopayListener = ((DopayListener)listener);
        Render_Menu.doPayID = doPayID;
        Render_Menu.isViewLastConfirm = true;
      }
    }
  }

  public void PayCommon_ItemGift(int payIndex, PaySuccessListener listener, int doPayID)
  {
    Pay("", payIndex, listener, doPayID);
  }

  /**
   * With Alipay off, falls back to Pay_Common(diamonds), so listener and doPayID are not used;
   * otherwise picks the smallest large pack covering the request: up to 7500 is index 16, up to
   * 18000 is index 17, and anything larger is index 18.
   */
  public void PayCommons_ForAlipy(int diamonds, PaySuccessListener listener, int doPayID)
  {
    if (!MainActivity.IsOPenAlipy)
    {
      Pay_Common(diamonds);
      return;
    }
    if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex50])
    {
      WritePointForShop_B(MyPayCommons.PayDiaIndex50);
      Pay_ForAlipay(null, MyPayCommons.PayDiaIndex50, listener, doPayID);
    }
    else if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex100])
    {
      WritePointForShop_B(MyPayCommons.PayDiaIndex100);
      Pay_ForAlipay(null, MyPayCommons.PayDiaIndex100, listener, doPayID);
    }
    else
    {
      WritePointForShop_B(MyPayCommons.PayDiaIndex200);
      Pay_ForAlipay(null, MyPayCommons.PayDiaIndex200, listener, doPayID);
    }
  }

  /**
   * Buys a pack for the requested diamonds through Pay; when the server sets no limits GetPayLeast
   * picks it, otherwise the limits are reread from CarClientManager on each call, unlike GetMoney.
   */
  public void Pay_Common(int diamonds)
  {
    WritePoint.WritePoint_Server("4", WritePoint.st_uibuy_dimmod, "", "0");
    System.out.println("Diammod" + diamonds);

    if ((CarClientManager.getInstance().getMinValue() == 0) && (CarClientManager.getInstance().getMaxValue() == 0))
    {
      Pay("", GetPayLeast(diamonds));
    }
    else
    {
      // A level of 0 or less becomes 6, which toPayIndex turns into index 5, e.g. min 1 and max 3
      // give indices 0 and 2 (200 and 1150 diamonds).
      int minLevel = CarClientManager.getInstance().getMinValue() > 0 ? CarClientManager.getInstance().getMinValue() : 6;
      int maxLevel = CarClientManager.getInstance().getMaxValue() > 0 ? CarClientManager.getInstance().getMaxValue() : 6;
      int minIndex = toPayIndex(minLevel);
      int maxIndex = toPayIndex(maxLevel);
      System.out.println("MIN_PAYINDEX = " + minIndex);
      System.out.println("MAX_PAYINDEX = " + maxIndex);

      // For phone number type 3 with the telecom flag set, requests above the max pack get index 4
      // (1900 price) instead of index 5, e.g. 3000 diamonds with the limits above.
      if ((PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3) && (MainActivity.isOpenTelecommunicationNeed))
      {
        if (diamonds <= MyPayCommons.Dialmmod[minIndex])
        {
          WritePointForShop_B(minIndex);
          Pay("", minIndex);
        }
        else if (diamonds <= MyPayCommons.Dialmmod[maxIndex])
        {
          WritePointForShop_B(maxIndex);
          Pay("", maxIndex);
        }
        else if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex19])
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
      else if (diamonds <= MyPayCommons.Dialmmod[minIndex])
      {
        WritePointForShop_B(minIndex);
        Pay("", minIndex);
      }
      else if (diamonds <= MyPayCommons.Dialmmod[maxIndex])
      {
        WritePointForShop_B(maxIndex);
        Pay("", maxIndex);
      }
      else
      {
        WritePointForShop_B(MyPayCommons.PayDiaIndex29);
        Pay("", MyPayCommons.PayDiaIndex29);
      }
    }
  }

  /**
   * Listener form of Pay_Common with the same pack choice; when the server sets no limits, the
   * listener and doPayID are dropped and the no-listener Pay is used.
   */
  public void Pay_Common(int diamonds, PaySuccessListener listener, int doPayID)
  {
    int maxLevel = 6;
    WritePoint.WritePoint_Server("4", WritePoint.st_uibuy_dimmod, "", "0");
    System.out.println("Diammod" + diamonds);

    if ((CarClientManager.getInstance().getMinValue() == 0) && (CarClientManager.getInstance().getMaxValue() == 0))
    {
      Pay("", GetPayLeast(diamonds));
    }
    else
    {
      int minLevel;
      if (CarClientManager.getInstance().getMinValue() > 0)
        minLevel = CarClientManager.getInstance().getMinValue();
      else
        minLevel = 6;

      if (CarClientManager.getInstance().getMaxValue() > 0)
        maxLevel = CarClientManager.getInstance().getMaxValue();

      System.out.println("MIN" + minLevel);
      System.out.println("MAX" + maxLevel);
      int minIndex = toPayIndex(minLevel);
      int maxIndex = toPayIndex(maxLevel);
      System.out.println("MIN_PAYINDEX" + minIndex);
      System.out.println("MAX_PAYINDEX" + maxIndex);

      // Same phone-type rule as in Pay_Common: above the max pack this path uses index 4 rather
      // than 5.
      if ((PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3) && (MainActivity.isOpenTelecommunicationNeed))
      {
        if (diamonds <= MyPayCommons.Dialmmod[minIndex])
        {
          WritePointForShop_B(minIndex);
          Pay("", minIndex, listener, doPayID);
        }
        else if (diamonds <= MyPayCommons.Dialmmod[maxIndex])
        {
          WritePointForShop_B(maxIndex);
          Pay("", maxIndex, listener, doPayID);
        }
        else if (diamonds <= MyPayCommons.Dialmmod[MyPayCommons.PayDiaIndex19])
        {
          WritePointForShop_B(MyPayCommons.PayDiaIndex19);
          Pay("", MyPayCommons.PayDiaIndex19, listener, doPayID);
        }
        else
        {
          WritePointForShop_B(MyPayCommons.PayDiaIndex19);
          Pay("", MyPayCommons.PayDiaIndex19, listener, doPayID);
        }
      }
      else if (diamonds <= MyPayCommons.Dialmmod[minIndex])
      {
        WritePointForShop_B(minIndex);
        Pay("", minIndex, listener, doPayID);
      }
      else if (diamonds <= MyPayCommons.Dialmmod[maxIndex])
      {
        WritePointForShop_B(maxIndex);
        Pay("", maxIndex, listener, doPayID);
      }
      else
      {
        WritePointForShop_B(MyPayCommons.PayDiaIndex29);
        Pay("", MyPayCommons.PayDiaIndex29, listener, doPayID);
      }
    }
  }

  /**
   * Goes straight to the Alipay SDK without the isCanClick check or the confirmation step that Pay
   * uses; AlipayPayCallback handles the result.
   */
  public void Pay_ForAlipay(String userName, int payIndex)
  {
    int rmb = MyPayCommons.rmb[payIndex];
    PaySdk.showPaySDK4Alipay(PaySdk.getAppid(MainActivity.mcontext), rmb, MyPayCommons.productType[payIndex], new AlipayPayCallback(this, payIndex));
  }

  /**
   * Same as the two-argument form, with ListenerPayCallback carrying listener and doPayID to the
   * success path.
   */
  public void Pay_ForAlipay(String userName, int payIndex, PaySuccessListener listener, int doPayID)
  {
    int rmb = MyPayCommons.rmb[payIndex];
    PaySdk.showPaySDK4Alipay(PaySdk.getAppid(MainActivity.mcontext), rmb, MyPayCommons.productType[payIndex], new ListenerPayCallback(this, payIndex, listener, doPayID));
  }

  /**
   * Sends the pre-purchase analytics point for the chosen diamond pack; indices outside the nine
   * diamond packs send nothing.
   */
  public void WritePointForShop_B(int payIndex)
  {
    switch (payIndex)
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

  /**
   * VIP users get 20% more, truncated by the int cast, e.g. 660 becomes 792.
   */
  public void addDiamond(int diamonds)
  {
    if (CarClientManager.getInstance().getIsVipUser())
      CarClientManager.getInstance().addDiamond((int)(diamonds * 1.2D));
    else
      CarClientManager.getInstance().addDiamond(diamonds);
  }
}
