@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random.threadlocal

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * A Thread local based random number generator implementation.
 */
internal class ThreadLocalRandomSource: AbstractPlatformRandom() {

    /** Returns the current thread's Random instance. */
    override val impl: Random get() {
        // Return the Random instance of the current thread with initialization.
        val threadLocalRandom = ThreadLocalRandom.current()
        return threadLocalRandom
    }

    /**
     * Each call fetches the calling thread's generator, so one instance can serve many threads
     * without locking. until must be positive.
     */
    override fun nextDouble(until: Double): Double {
        return   ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return   ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long  {
        return   ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return   ThreadLocalRandom.current().nextLong(from, until)
    }
}
