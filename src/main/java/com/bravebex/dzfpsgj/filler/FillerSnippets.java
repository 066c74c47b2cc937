/*
 * Provides unrelated one-step helpers that hold no state: five static printers writing the same
 * greeting, five Date factories each returning the current time, four methods raising an unchecked
 * exception around a checked one, two clock comparisons, and four empty ten-iteration loops.
 */
package com.bravebex.dzfpsgj.filler;

import java.util.Date;

public class FillerSnippets {
    /**
     * args is ignored, so any array, including null, produces the same output line.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printThanks(String[] args) {
        System.out.println("Hello");
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printFanfare(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a RuntimeException every time; its cause is the freshly created Exception with
     * message Failed, so catch RuntimeException and inspect getCause() to reach it.
     */
    public void throwWrappedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date per call, so comparing results from two calls with == is false even
     * within one millisecond.
     */
    public Date buildDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockGap() {
        long start = System.currentTimeMillis();
        // Only a backward step of the system clock between the two reads prints the first message;
        // equal readings, common at millisecond resolution, print the middle one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDelay() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedHiccup() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countPasses() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countSteps() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countTicks() {
        for (int i = 0; i < 10; i++) {}
    }
}
