/*
 * Shows a short "Touch again to exit" toast; being a Runnable, it can be posted to the activity's
 * UI thread.
 */
package unnamed;

import android.widget.Toast;

import org.cocos2dx.cpp.AppActivity;

public class ExitToast implements Runnable {

    final AppActivity activity;

    public ExitToast(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception from making or showing the toast is swallowed.
        try {
            Toast.makeText(activity, "Touch again to exit",
                    Toast.LENGTH_SHORT).show();
        } catch (Exception ignore) {}
    }
}
