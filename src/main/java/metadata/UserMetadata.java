/*
 * Keeps per-session metadata: custom keys, internal keys and a user id, each in an
 * AtomicMarkableReference whose mark means there are changes not yet written. create loads all
 * three from FileStorage through MetadataFileStore and leaves them unmarked. putEntry updates a
 * section's bounded map under the section's lock, marks the section, and queues at most one save
 * on backgroundWorker. That save clears its pending slot and then writes the keys only if they are
 * still marked.
 */
package metadata;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import storage.FileStorage;

public class UserMetadata {
    /**
     * The entry limit passed to every section's BoundedKeyValueMap.
     */
    private static final int MAX_ATTRIBUTES = 64;
    /**
     * The size limit for custom keys; internal keys get eight times this.
     */
    private static final int MAX_ATTRIBUTE_SIZE = 1024;

    private final String sessionId;
    private final MetadataFileStore store;
    /**
     * Field initializers run before the constructor body, so the sections exist before store and
     * backgroundWorker are set; these two are read only when a save is queued or run.
     */
    private final com.google.firebase.crashlytics.internal.common.h_2 backgroundWorker;

    public UserMetadata(String sessionId, FileStorage fileStore, com.google.firebase.crashlytics.internal.common.h_2 backgroundWorker) {
        this.sessionId = sessionId;
        this.store = new MetadataFileStore(fileStore);
        this.backgroundWorker = backgroundWorker;
    }

    public static UserMetadata create(String sessionId, FileStorage fileStore, com.google.firebase.crashlytics.internal.common.h_2 backgroundWorker) {
        // A second MetadataFileStore over the same fileStore, used only for the reads that follow.
        MetadataFileStore store = new MetadataFileStore(fileStore);

        UserMetadata metadata = new UserMetadata(sessionId, fileStore, backgroundWorker);
        // setKeys is called on the map itself, so the mark stays false and the loaded keys are not
        // written back. The boolean passed to readKeys picks custom (false) or internal (true).
        metadata.customKeys.entries.getReference().setKeys(store.readKeys(sessionId, false));
        metadata.internalKeys.entries.getReference().setKeys(store.readKeys(sessionId, true));
        // Unmarked, for the same reason as the keys above.
        metadata.userId.set(store.readUserId(sessionId), false);

        return metadata;
    }

    /**
     * Reads the user ID stored for the given session.
     */
    @Nullable
    public static String readUserId(String sessionId, FileStorage fileStore) {
        // Reads straight from storage without building a UserMetadata.
        return new MetadataFileStore(fileStore).readUserId(sessionId);
    }

    /**
     * Each section keeps its entries in an {@link AtomicMarkableReference}; the mark flags
     * changes that have not been written to the store yet.
     */
    private final MetadataSection customKeys = new MetadataSection(false);
    private final MetadataSection internalKeys = new MetadataSection(true);
    /**
     * Null and unmarked until create loads a stored id.
     */
    private final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    private class MetadataSection {
        final AtomicMarkableReference<BoundedKeyValueMap> entries;
        /**
         * Non-null while a save is queued, so many puts before the worker runs lead to one write.
         */
        private final AtomicReference<Callable<Void>> pendingSave = new AtomicReference<>(null);
        private final boolean sensitive;

        public MetadataSection(boolean sensitive) {
            this.sensitive = sensitive;

            // Example: internal sections get 1024 × 8 = 8192, and custom sections get 1024.
            int maxSize = sensitive ? MAX_ATTRIBUTE_SIZE * 8 : MAX_ATTRIBUTE_SIZE;
            BoundedKeyValueMap map = new BoundedKeyValueMap(MAX_ATTRIBUTES, maxSize);
            this.entries = new AtomicMarkableReference<>(map, false);
        }

        private Void clearAndPersist() {
            // Cleared before persist reads the keys, so a put that lands during the write queues a
            // new save rather than being skipped.
            pendingSave.set(null);
            persist();

            return null;
        }

        private void scheduleSave() {
            Callable<Void> save = () -> clearAndPersist();
            // Only the caller that finds the slot empty hands the save to backgroundWorker.h;
            // later callers rely on that queued save.
            if (pendingSave.compareAndSet(null, save)) {
                backgroundWorker.h(save);
            }
        }

        private void persist() {
            final Map<String, String> keys;
            // Takes the snapshot and clears the mark under the same lock as putEntry, so a change
            // can't be unmarked without being in the snapshot.
            synchronized (this) {
                if (entries.isMarked()) {
                    keys = entries.getReference().getKeys();
                    entries.set(entries.getReference(), false);
                } else {
                    keys = null;
                }
            }

            if (keys != null) {
                // Written outside the lock, so puts are not blocked by file work.
                store.writeKeys(sessionId, keys, sensitive);
            }
        }

        public Map<String, String> toMap() {
            return entries.getReference().getKeys();
        }

        public boolean putEntry(String key, String value) {
            synchronized (this) {
                // When setKey rejects the entry, nothing is marked and no save is queued.
                if (!entries.getReference().setKey(key, value)) {
                    return false;
                }
                // Keeps the same map reference and only sets the mark to true.
                entries.set(entries.getReference(), true);
            }
            scheduleSave();

            return true;
        }
    }

    public Map<String, String> getCustomKeys() {
        return customKeys.toMap();
    }

    public Map<String, String> getInternalKeys() {
        return internalKeys.toMap();
    }

    public boolean setInternalKey(String key, String value) {
        // Returns false when the internal section's map rejects the key or value.
        return internalKeys.putEntry(key, value);
    }
}
