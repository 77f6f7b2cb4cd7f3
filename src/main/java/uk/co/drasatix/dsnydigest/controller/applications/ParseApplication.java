/*
 * Application subclass that does the Parse setup alone. It has no MultiDex or Crashlytics step.
 * onCreate initializes Parse and subscribes to a push channel in the background. Every failure is
 * logged through LogUtils under this class's simple name and never rethrown.
 */
package uk.co.drasatix.dsnydigest.controller.applications;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import uk.co.drasatix.dsnydigest.model.util.LogUtils;

public class ParseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerParse();
    }

    public void registerParse(){
        try {
            // Must run before the ParsePush call below, because that call uses the initialized
            // Parse client.
            Parse.initialize(getApplicationContext(), "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");

            // The callback runs later on completion; a null exception means the subscribe worked.
            ParsePush.subscribeInBackground("", new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e != null)
                        LogUtils.printStackTrace(ParseApplication.class.getSimpleName(), e);
                }
            });
        } catch (IllegalStateException e) {
            LogUtils.printStackTrace(ParseApplication.class.getSimpleName(), e);
        } catch (Exception ex){
            LogUtils.printStackTrace(ParseApplication.class.getSimpleName(), ex);
        }
    }

    /**
     * Unsubscribes from the channel name used in registerParse; a thrown exception is logged and
     * not rethrown.
     */
    public void unRegisterParse(){
        try{
            ParsePush.unsubscribeInBackground("");
        }catch (Exception ex){
            LogUtils.printStackTrace(ParseApplication.class.getSimpleName(), ex);
        }
    }
}
