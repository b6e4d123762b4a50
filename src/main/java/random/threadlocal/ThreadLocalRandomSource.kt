package random.threadlocal

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.a_2

/**
 * A Thread local based random number generator implementation.
 */
internal class ThreadLocalRandomSource: a_2() {

    /** Returns the current thread's Random instance. */
    override fun r(): Random {
        // Return the Random instance of the current thread with initialization.
        val threadLocalRandom = ThreadLocalRandom.current()
        return threadLocalRandom
    }

    /**
     * Each call fetches the calling thread's generator, so one instance can serve many threads
     * without locking. until must be positive.
     */
    override fun i(until: Double): Double {
        return   ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
     */
    override fun n(from: Int, until: Int): Int {
        return   ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun p(until: Long): Long  {
        return   ThreadLocalRandom.current().nextLong(until)
    }

    override fun q(from: Long, until: Long): Long {
        return   ThreadLocalRandom.current().nextLong(from, until)
    }
}
