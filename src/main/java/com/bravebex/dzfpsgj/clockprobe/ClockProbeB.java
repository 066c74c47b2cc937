/*
 * Standalone routines sharing no state: new-Date factories, wall-clock comparisons that print a
 * message, empty ten-step loops, methods that always throw a wrapped exception, and static methods
 * printing "Hello". No method calls another, so call order never matters.
 */
package com.bravebex.dzfpsgj.clockprobe;

import java.util.Date;

public class ClockProbeB {

    public Date createNewDate() {
        return new Date();
    }

    public Date createDateCopy() {
        return new Date();
    }

    /**
     * Compares the first clock reading against later reads. Each test makes its own read, so a
     * backward system clock adjustment prints the travelling message, and a same-millisecond read
     * prints "Time stood still!".
     */
    public void checkClockJitter() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times, x from 0 to 9, and has no other effect.
     */
    public void runEmptyLoopB() {
        for (int x = 0; x < 10; x += 1) {
        }
    }

    /**
     * Every call throws a RuntimeException whose cause is the caught checked Exception with
     * message "Failed".
     */
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Each call returns a distinct Date set to the current time.
     */
    public Date createTimestamp() {
        return new Date();
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void checkClockSequence() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" whatever args holds, including null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public void runEmptyLoopA() {
        for (int x = 0; x < 10; x += 1) {
        }
    }

    public void checkClockDirection() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public Date createDate() {
        return new Date();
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

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
