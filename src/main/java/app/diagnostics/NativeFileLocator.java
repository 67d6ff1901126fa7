package app.diagnostics;

import androidx.annotation.Nullable;

import java.io.File;

import app.session.NativeSessionData;

/** An interface defining a component that can locate various native files. */
public interface NativeFileLocator {
  /**
   * Every getter here may return null. Callers must check each one separately.
   */
  @Nullable
  File getSessionDir();

  @Nullable
  File getReportsDir();

  @Nullable
  File getCacheDir();

  @Nullable NativeSessionData.AppData getAppData();

  @Nullable
  File getEventsFile();

  @Nullable
  File getMinidumpFile();

  @Nullable
  File getNativeDir();
}
