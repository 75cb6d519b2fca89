// Stand-in for TrackerSettings of the SimpleLocationTracker library (fr.quentinklein.slt),
// written for this project because the real library is not available from Maven Central.
// Keeps only the members the app and LocationTracker use.
package fr.quentinklein.slt;

public class TrackerSettings {

    /** Default time-out: 60 minutes, in ms. */
    static final long DEFAULT_TIMEOUT = 60L * 60L * 1000L;
    /** Default time between updates: 5 minutes, in ms. */
    static final long DEFAULT_TIME_BETWEEN_UPDATES = 5L * 60L * 1000L;

    private boolean useGPS = true;
    private boolean useNetwork = true;
    private boolean usePassive = true;
    private long timeBetweenUpdates = DEFAULT_TIME_BETWEEN_UPDATES;
    private final long timeout = DEFAULT_TIMEOUT;
    private final float metersBetweenUpdates = 0f;

    public TrackerSettings setUseGPS(boolean useGPS) {
        this.useGPS = useGPS;
        return this;
    }

    public TrackerSettings setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
        return this;
    }

    public TrackerSettings setUsePassive(boolean usePassive) {
        this.usePassive = usePassive;
        return this;
    }

    public TrackerSettings setTimeBetweenUpdates(long timeBetweenUpdates) {
        this.timeBetweenUpdates = timeBetweenUpdates;
        return this;
    }

    boolean shouldUseGPS() {
        return useGPS;
    }

    boolean shouldUseNetwork() {
        return useNetwork;
    }

    boolean shouldUsePassive() {
        return usePassive;
    }

    long getTimeBetweenUpdates() {
        return timeBetweenUpdates;
    }

    long getTimeout() {
        return timeout;
    }

    float getMetersBetweenUpdates() {
        return metersBetweenUpdates;
    }
}
