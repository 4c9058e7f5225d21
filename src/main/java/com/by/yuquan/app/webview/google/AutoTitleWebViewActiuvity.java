package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * The web page screen under its older name.
 */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
