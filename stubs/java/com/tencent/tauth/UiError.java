// Stand-in for the QQ SDK's error answer. The sign-in stand-in never fails (it completes or is
// cancelled), so no error is ever made; the app only names the type.
package com.tencent.tauth;

public final class UiError {
    private UiError() {
    }
}
