/*
 * Ad-load callback for the shortcut-clean screen. Success sets the activity's animating flag,
 * which AdAnimEndListener checks before shifting the icon. Failure is passed to the base callback
 * and, when debugging is on, logged with its details.
 */
package net.valmedex;

import app.shortcut.ShortcutCleanActivity;

public class ShortcutAdCallback extends BaseCallback {

    final ShortcutCleanActivity activity;

    public ShortcutAdCallback( ShortcutCleanActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onSuccess( Object ad ) {
        // The result is cast to DataResult; any other type throws ClassCastException.
        onShortcutAdLoaded( ( DataResult ) ad );
    }

    @Override
    public void onFailure( Object ad, int code, String msg, Object error ) {
        onShortcutAdFailed( ( DataResult ) ad, code, msg, error );
    }

    public void onShortcutAdLoaded( DataResult res ) {
        if( DebugFlags.enabled ) {
            DebugLog.log( "ShortcutCleanActivity 清理快捷方式广告 获取成功了 " );
        }
        ShortcutCleanActivity.setAnimating(activity, true );
    }

    public void onShortcutAdFailed( DataResult ad, int code, String msg, Object error ) {
        // Only the failure path calls the base class; onSuccess is overridden without calling
        // super.
        super.onFailure( ad, code, msg, error );
        if( DebugFlags.enabled ) {
            DebugLog.log( "ShortcutCleanActivity 清理快捷方式广告获取失败了  code="+code  + " msg="+msg +" err="+error );
        }
    }
}
