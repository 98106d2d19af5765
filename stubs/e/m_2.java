// Stand-in for AppCompat's activity (AndroidX, under the short name it was compiled to): the host's
// Activity plus the saved-state registry (v.b) and the context-available listeners (j).
package e;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

public class m_2 extends Activity {
    public final SavedStateController v = new SavedStateController();
    public final ArrayList<Object> contextAvailableListeners = new ArrayList<>();

    public final void j(Object listener) {
        contextAvailableListeners.add(listener);
    }

    public static final class SavedStateController {
        public final SavedStateRegistry b = new SavedStateRegistry();
    }

    public static final class SavedStateRegistry {
        public final HashMap<String, Object> providers = new HashMap<>();

        public final void b(String key, Object provider) {
            providers.put(key, provider);
        }
    }
}
