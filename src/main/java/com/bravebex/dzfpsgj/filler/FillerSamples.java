/*
 * Collects self-contained helpers with no fields: static methods that print a fixed line, methods
 * that hand back a new Date for now, methods that always end by throwing a wrapped exception, one
 * clock-order check, and three ten-pass empty loops.
 */
package com.bravebex.dzfpsgj.filler;

import java.util.Date;

public class FillerSamples {
    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date on every call, set to the current time in milliseconds since the epoch.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Always throws: the inner Exception is wrapped in a RuntimeException, turning a checked
     * failure into an unchecked one whose cause keeps the message Failed.
     */
    public void throwWrappedGap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public Date instantDate() {
        return new Date();
    }

    public void throwWrappedLapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedPause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date presentDate() {
        return new Date();
    }

    public void throwWrappedWait() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedDelay() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date latestDate() {
        return new Date();
    }

    public void throwWrappedRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLag() {
        long start = System.currentTimeMillis();
        // Say start is 1000: a re-read of 999 prints the first message; otherwise the clock is
        // read again, and 1000 gives the middle message while 1001 gives the last.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times over an empty body; nothing is computed or kept.
     */
    public void sweepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void sweepCount() {
        for (int i = 0; i < 10; i++) {}
    }

    public void sweepSteps() {
        for (int i = 0; i < 10; i++) {}
    }
}
