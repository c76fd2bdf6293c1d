package com.zalvinia.bernwelcome.utils

import android.os.Build
import android.text.Html

object HtmlUtils {
	/**
	 * Returns styled text with HTML tags.
	 *
	 * Call a method which is available at your SDK level
	 */
	fun fromHtml(text: String?): CharSequence? = when {
		text == null                          -> null
		// Legacy mode parses like the single-argument call that older SDKs use below.
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
		else                                  -> Html.fromHtml(text)
	}
}
