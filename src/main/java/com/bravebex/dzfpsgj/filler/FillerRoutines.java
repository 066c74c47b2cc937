/*
 * Groups independent helpers that share no state and never call one another: static printers that
 * ignore their arguments, methods returning a new Date for the current instant, methods that
 * always throw an unchecked wrapper, clock checks that print one of three messages, and loops of
 * ten empty steps.
 */
package com.bravebex.dzfpsgj.filler;

import java.util.Date;

public class FillerRoutines {
    /**
     * Prints the same greeting whatever args holds; a null or empty array works because args is
     * never read.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Cannot return normally: the checked Exception is caught immediately and rethrown as a
     * RuntimeException, so callers need no throws clause and reach the original, with message
     * Failed, through getCause().
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock afresh, so the equality test uses a third reading; the
        // first branch runs only if the wall clock stepped backward, since currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date dateStamp() {
        return new Date();
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateMarker() {
        return new Date();
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns with no visible effect.
     */
    public void repeatLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void repeatCount() {
        for (int i = 0; i < 10; i++) {}
    }

    public void repeatSteps() {
        for (int i = 0; i < 10; i++) {}
    }

    public void repeatPasses() {
        for (int i = 0; i < 10; i++) {}
    }
}
