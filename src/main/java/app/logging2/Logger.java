/*
 * Sends log messages to a ServiceClauseDiffCallback delegate at four levels (verbose, debug, info,
 * warning), each with a plain and a formatted variant, but only while the enabled switch is on. A
 * shared instance is created lazily by getInstance, and tests can build their own Logger with a
 * chosen delegate. The switch starts off, so nothing is logged until setEnabled(true) is called.
 */
package app.logging2;

import androidx.annotation.VisibleForTesting;

import java.util.Locale;

public class Logger {

    /**
     * Volatile so the unlocked read in getInstance never sees a partly built Logger.
     */
    private static volatile Logger instance;

    private final ServiceClauseDiffCallback delegate;

    private boolean enabled = false;

    private Logger() {
        this(null);
    }

    @VisibleForTesting
    public Logger(ServiceClauseDiffCallback delegate) {
        // A null delegate falls back to the default one, so delegate is never null after
        // construction.
        this.delegate = delegate == null ? ServiceClauseDiffCallback.createDefault() : delegate;
    }

    public static Logger getInstance() {
        // Checked once without the lock for speed and again inside it, so two racing threads still
        // create only one instance.
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }

        return instance;
    }

    public void logVerbose(String message) {
        if (enabled) {
            delegate.verbose(message);
        }
    }

    public void logVerboseFormat(String format, Object... args) {
        if (enabled) {
            // Formatting happens inside the check, so a disabled logger skips the String.format
            // work; Locale.ENGLISH keeps digits and separators the same whatever the device
            // locale.
            delegate.verbose(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void logDebug(String message) {
        if (enabled) {
            delegate.debug(message);
        }
    }

    public void logDebugFormat(String format, Object... args) {
        if (enabled) {
            delegate.debug(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void logInfo(String message) {
        if (enabled) {
            delegate.info(message);
        }
    }

    public void logInfoFormat(String format, Object... args) {
        if (enabled) {
            delegate.info(String.format(Locale.ENGLISH, format, args));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void logWarning(String message) {
        if (enabled) {
            delegate.warning(message);
        }
    }

    public void logWarningFormat(String format, Object... args) {
        if (enabled) {
            delegate.warning(String.format(Locale.ENGLISH, format, args));
        }
    }
}
