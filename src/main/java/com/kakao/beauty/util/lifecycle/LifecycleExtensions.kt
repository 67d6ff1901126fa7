/*
 * Lifecycle helpers: one derives a LiveData from three others, two run coroutines tied to the
 * fragment's view lifecycle. The launch helpers read viewLifecycleOwner, which throws while the
 * fragment has no view.
 */
package com.kakao.beauty.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Combines three sources into one value. Nothing is emitted until every source holds a value;
 * after that, each change of any source emits the combined value again.
 */
fun <A, B, C, R> combineLiveData(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    combine: (A, B, C) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    // Reads all three current values whichever source fired; if only second changes, first and
    // third keep their last values.
    val update = {
        val a = first.value
        val b = second.value
        val c = third.value
        if (a != null && b != null && c != null) {
            // A null in any source, even an intended one, skips the update and leaves the previous
            // result in place.
            value = combine(a, b, c)
        }
    }
    addSource(first) { update() }
    // Passing the same LiveData as two arguments makes the later addSource throw, since each call
    // gives a different observer.
    addSource(second) { update() }
    addSource(third) { update() }
}

/**
 * Runs block while the fragment's view is at least started. It is cancelled when the view stops
 * and started again when it starts, so call this once the view exists (onViewCreated).
 */
fun Fragment.launchInFragment(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle returns only when the view is destroyed, so the returned Job stays
        // active across every stop and start.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

/**
 * Runs block each time the fragment's view reaches CREATED, and cancels it when the view is
 * destroyed.
 */
fun Fragment.repeatOnCreated(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }
