/*
 * Hashes the encoded bytes of the first signature that PackageManager returns; the key argument is
 * not used.
 */
package com.jallatro.mypay;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * MD5 of the app's signing certificate, in hex.
 */
public class CheckMd5 {

	@SuppressWarnings("deprecation")
	public String getSingInfo(String key, Activity activity) {
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signs = info.signatures;
			// Missing signatures and any exception both yield an empty string.
			if (signs == null || signs.length == 0)
				return "";
			byte[] digest = MessageDigest.getInstance("MD5").digest(signs[0].toByteArray());
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < digest.length; i++)
				sb.append(String.format("%02x", digest[i] & 0xff));
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
