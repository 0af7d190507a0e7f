// Stand-in for the Appnext SDK (an ad service, not rebuilt here): a callback marker; the project's
// implementations declare no methods.
package com.appnext.core.callbacks;

public interface OnAdClicked {
}
