package modules;

/**
 * The application module whose instance the application component keeps: it provides the ad
 * configuration ({@link com.garvevia.base.di.AdConfigLoader#loadAdConfig}).
 */
public class AppContext {
}
