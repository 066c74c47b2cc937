/*
 * Small standalone routines that share no state and never call one another, so any of them can run
 * in any order. Some read the wall clock and print which way it seemed to move. Others return a
 * new Date for the current instant, spin a fixed ten-step loop with an empty body, or always throw
 * a wrapped exception. The static String[]-taking methods print "Hello".
 */
package com.bravebex.dzfpsgj.clockprobe;

import java.util.Date;

public class ClockProbeA {

    /**
     * Reads System.currentTimeMillis once and then compares that value against fresh reads. The
     * less-than test and the equality test each read the clock again, so up to three reads occur,
     * and the "stood still" branch compares the third reading, not the second.
     */
    public void checkClockSequence() {
        long t1 = System.currentTimeMillis();
        // Taken only when a later reading is earlier than t1. This can happen when the system time
        // is set back between reads, because currentTimeMillis follows the wall clock and is not
        // monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Equal readings are common because the value has millisecond granularity: two reads
            // in the same millisecond, for example both 1000, print "Time stood still!".
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the instant of the call, so each call yields a separate object.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockSequence, printing exactly one of the three
     * messages.
     */
    public void checkClockTrend() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts x from 0 to 9, ten iterations, with nothing done in the body.
     */
    public void runEmptyLoopA() {
        for (int x = 0; x < 10; x += 1) {
        }
    }

    /**
     * Always ends by throwing. The checked Exception with message "Failed" is caught and rethrown
     * as an unchecked RuntimeException whose cause is that Exception, so callers need no throws
     * clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void checkClockJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createNewDate() {
        return new Date();
    }

    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopB() {
        for (int x = 0; x < 10; x += 1) {
        }
    }

    public void checkClockOffset() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Ignores args and writes "Hello" and a line separator to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
}
