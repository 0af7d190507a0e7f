package net.valmedex;

import app.shortcut.ShortcutCleanActivity;

/**
 * Ad load callback for the shortcut clean screen. Success only sets the activity's animating flag.
 */
public class ShortcutAdCallback extends BaseCallback {

    final ShortcutCleanActivity activity;

    public ShortcutAdCallback( ShortcutCleanActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onSuccess( Object obj1 ) {
        // The result must be a DataResult, or this cast throws.
        onShortcutAdLoaded( ( DataResult ) obj1 );
    }

    @Override
    public void onFailure( Object obj1, int code, String msg, Object obj4 ) {
        onShortcutAdFailed( ( DataResult ) obj1, code, msg, obj4 );
    }

    public void onShortcutAdLoaded( DataResult res ) {
        if( DebugFlags.enabled ) {
            DebugLog.log( "ShortcutCleanActivity 清理快捷方式广告 获取成功了 " );
        }
        // AdAnimEndListener checks this flag to decide whether to go on.
        ShortcutCleanActivity.setAnimating(activity, true );
    }

    /**
     * Failure leaves the animating flag unchanged, so the ad end listener only logs.
     */
    public void onShortcutAdFailed( DataResult obj1, int code, String msg, Object obj4 ) {
        // The base failure handling runs before the debug log.
        super.onFailure( obj1, code, msg, obj4 );
        if( DebugFlags.enabled ) {
            DebugLog.log( "ShortcutCleanActivity 清理快捷方式广告获取失败了  code="+code  + " msg="+msg +" err="+obj4 );
        }
    }
}
