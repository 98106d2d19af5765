package settings;

public final class AppSettings {
    public static Boolean enabled = true;
}
