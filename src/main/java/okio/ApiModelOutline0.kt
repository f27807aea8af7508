/*
 * Thin inline wrappers around Java calls that need Android API 26: turning an IOException into an
 * unchecked exception, creating a StampedLock, and viewing it as plain read or write Lock objects.
 */
package okio

import androidx.annotation.RequiresApi
import java.io.IOException
import java.io.UncheckedIOException
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.StampedLock

@RequiresApi(26)
internal inline fun IOException.toUnchecked(): UncheckedIOException {
  return UncheckedIOException(this)
}

/**
 * The read and write views share one lock's state, so while the write view is held, the read view
 * blocks.
 */
@RequiresApi(26)
internal inline fun StampedLock.readLockView(): Lock {
  return asReadLock()
}

@RequiresApi(26)
internal inline fun StampedLock.writeLockView(): Lock {
  return asWriteLock()
}

@RequiresApi(26)
internal inline fun createStampedLock(): StampedLock {
  return StampedLock()
}

// Intentionally empty.
internal inline fun noOp(){
}
