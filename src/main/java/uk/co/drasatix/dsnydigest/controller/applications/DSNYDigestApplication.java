/*
 * Application entry point that prepares the process before any activity runs: it installs MultiDex
 * when the base context is attached, then in onCreate starts Crashlytics through Fabric and calls
 * registerParse. registerParse initializes Parse and subscribes to a push channel in the
 * background; any failure, whether thrown at once or passed later to the callback, is logged
 * through LogUtils and never rethrown, so startup goes on. unRegisterParse unsubscribes from the
 * same channel name that registerParse uses.
 */
package uk.co.drasatix.dsnydigest.controller.applications;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import io.fabric.sdk.android.Fabric;

import uk.co.drasatix.dsnydigest.model.util.LogUtils;

public class DSNYDigestApplication extends MultiDexApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must follow super.attachBaseContext and come before onCreate, or
        // classes kept in secondary dex files cannot be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        // Runs after Fabric.with, so Crashlytics is already started when Parse setup begins.
        registerParse();
    }

    public void registerParse(){
        try {
            Parse.initialize(getApplicationContext(), "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");

            // The subscription finishes asynchronously; done receives null on success and a
            // ParseException on failure, and only the failure is logged.
            ParsePush.subscribeInBackground("", new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e != null)
                        LogUtils.printStackTrace(DSNYDigestApplication.class.getSimpleName(), e);
                }
            });
        } catch (IllegalStateException e) {
            LogUtils.printStackTrace(DSNYDigestApplication.class.getSimpleName(), e);
        } catch (Exception ex){
            LogUtils.printStackTrace(DSNYDigestApplication.class.getSimpleName(), ex);
        }
    }

    public void unRegisterParse(){
        try{
            // Uses the same channel string as registerParse, so the two calls undo each other.
            ParsePush.unsubscribeInBackground("");
        }catch (Exception ex){
            LogUtils.printStackTrace(DSNYDigestApplication.class.getSimpleName(), ex);
        }
    }
}
