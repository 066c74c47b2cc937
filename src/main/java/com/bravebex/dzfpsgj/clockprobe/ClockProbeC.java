/*
 * Independent routines with no fields or shared state. Some print which way the wall clock
 * appeared to move between reads. Others run empty ten-iteration loops, return new Dates for the
 * current instant, or always throw a RuntimeException wrapping a checked one, and static methods
 * print "Hello". No method calls another.
 */
package com.bravebex.dzfpsgj.clockprobe;

import java.util.Date;

public class ClockProbeC {

    /**
     * Iterates i from 0 to 9, ten passes, doing nothing in the body.
     */
    public void runEmptyLoopC() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Keeps one reading in here and compares it against fresh reads. The equality branch uses a
     * third reading, so it fires only when both later reads land on the same millisecond as here.
     */
    public void checkClockDrift() {
        long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date stamped with the moment of the call.
     */
    public Date createDate() {
        return new Date();
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception "Failed" is caught and rethrown unchecked with it as
     * the cause, so the stack trace keeps both.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic() {
        long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A backward wall-clock change between reads prints the travelling message, since
     * currentTimeMillis is not monotonic.
     */
    public void checkClockStability() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopD() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void runEmptyLoopE() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public Date createNewDate() {
        return new Date();
    }

    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints "Hello".
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopF() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void checkClockSequence() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopG() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTrend() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockJitter() {
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
