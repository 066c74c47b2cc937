/*
 * Stateless demo methods that share no fields. There are two static printers of "Hello", four
 * methods returning a new Date, three that always throw a wrapped exception, four clock checks and
 * seven empty counting loops. Output goes to standard output, and no method's result depends on an
 * earlier call.
 */
package com.bravebex.dzfpsgj.filler;

import java.util.Date;

public class DemoRunner {

    /**
     * Prints the same fixed text whatever args holds, including null.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() captures the moment of the call. getExpiryDate and getBuildDate do the same, so
     * the name does not shift the time.
     */
    public Date getWeekDate() {
        return new Date();
    }

    /**
     * The Exception is created and caught in the same method, then rethrown wrapped. getCause() on
     * the thrown RuntimeException returns it, with message "Failed".
     */
    public void throwWrappedOops() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSlip() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLaunchDate() {
        return new Date();
    }

    /**
     * start is one clock read and each comparison takes another, so the outcome depends on up to
     * three reads. For example, start at 2000 followed by a read of 1999 prints the
     * time-travelling message, which can happen only if the wall clock is set back between reads.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockSkew. With reads of 3000, 3000 and 3000 it prints "Time stood
     * still!".
     */
    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void checkClockStall() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAnomaly() {
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getBuildDate() {
        return new Date();
    }

    public void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations. The loop variable is local and nothing else changes.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busySpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tightLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyCountLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void quietLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loops, it counts i from 0 to 9 and returns without effect.
     */
    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
