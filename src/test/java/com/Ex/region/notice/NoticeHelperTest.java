/*
 * Robolectric tests check that NoticeHelper.showNotice shows no toast on its first two calls and
 * then shows a long toast whose text depends on the default locale's country, and that
 * decodeBase64 turns Base64 back into UTF-8 text.
 */
package com.Ex.region.notice;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the country of the default locale is set, and the toast text is rejected if it holds
     * U+FFFD, the replacement character left by bad decoding.
     */
    private String noticeIn(String country) {
        Locale.setDefault(new Locale("", country));
        NoticeHelper.showNotice(context);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        String text = ShadowToast.getTextOfLatestToast();
        assertFalse(text.contains("\uFFFD"));
        return text;
    }

    @Test
    public void showNoticeToastsFromThirdCallByRegion() {
        NoticeHelper.showNotice(context);
        NoticeHelper.showNotice(context);
        // After two silent calls, the call inside noticeIn is the third.
        assertNull(ShadowToast.getLatestToast());
        String other = noticeIn("US");
        // The RU and UA texts are each compared only with the US text, not with each other.
        assertNotEquals(other, noticeIn("RU"));
        assertNotEquals(other, noticeIn("UA"));
    }

    @Test
    public void decodeBase64ReturnsNonAsciiText() {
        String text = "Привет, мир";
        // Base64.DEFAULT ends the encoding with a line break, so decodeBase64 must accept it.
        String encoded = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        assertEquals(text, NoticeHelper.decodeBase64(encoded));
    }
}
