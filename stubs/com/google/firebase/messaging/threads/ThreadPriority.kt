// Stands in for com.google.firebase.messaging.threads.ThreadPriority (firebase-messaging), which no registry serves.
package com.google.firebase.messaging.threads

/** The priority a messaging executor's threads run at. */
enum class ThreadPriority {
    LOW_POWER,
    HIGH_SPEED,
}
