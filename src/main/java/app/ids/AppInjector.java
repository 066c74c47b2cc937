package app.ids;

import com.bravebex.dzfpsgj.App;

/**
 * Injects the application's fields.
 */
public interface AppInjector {
    void injectApp(App app);
}
