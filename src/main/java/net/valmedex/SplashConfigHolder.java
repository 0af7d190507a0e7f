package net.valmedex;

/** The ad splash's settings; while none are set the splash times out after its default. */
public class SplashConfigHolder {
    /**
     * This stays null until assigned, and its nested splash and timing may also be null, so
     * readers check each level.
     */
    public static Config config;

    public static class Config {
        Splash splash;

        public Splash getSplash() {
            return splash;
        }
    }

    public static class Splash {
        Timing timing;

        public Timing getTiming() {
            return timing;
        }
    }

    public static class Timing {
        int delaySeconds;

        public int getDelaySeconds() {
            return delaySeconds;
        }
    }
}
