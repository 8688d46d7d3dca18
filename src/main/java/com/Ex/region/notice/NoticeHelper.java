/*
 * Tracks how often showNotice has run using two boolean flags in the private "check" preferences
 * file, and from the third call on shows a long toast whose Base64-decoded text depends on the
 * device's default country.
 */
package com.Ex.region.notice;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class NoticeHelper {

    // 解码Base64字符串
    public static String decodeBase64(String encoded) {
        // Both the string-to-bytes and bytes-to-string steps use the platform default charset;
        // malformed Base64 makes decode throw IllegalArgumentException.
        return new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
    }

    // 前两次调用只记录标记，之后每次调用都显示提示
    public static void showNotice(Context context) {
        boolean isShown1 = context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hHPPUeRF1", false);
        if (isShown1) {
            boolean isShown2 = context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hHPPUeRF2", false);
            if (isShown2) {
                String message;
                if (isInRussianRegion()) {
                    message = decodeBase64("0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg");
                } else {
                    message = decodeBase64("RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ");
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            } else {
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // next call already sees the flag.
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_hHPPUeRF2", true).apply();
            }
        } else {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_hHPPUeRF1", true).apply();
        }
    }

    // 判断地区是否为俄罗斯或乌克兰
    private static boolean isInRussianRegion() {
        // getCountry returns a code such as "RU", or an empty string when no country is set, which
        // falls through to false.
        String country = Locale.getDefault().getCountry();
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
