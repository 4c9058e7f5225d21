package com.by.yuquan.app.webview;

/**
 * The web page screen under the name that API links open.
 */
public class AutoTitleWebViewActivity_forApi extends AutoTitleWebViewActivity1 {
}
