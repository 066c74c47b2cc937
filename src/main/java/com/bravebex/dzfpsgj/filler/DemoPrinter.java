/*
 * Stateless demo methods. There are five static printers that each write "Hello" and ignore their
 * argument, two clock checks, six methods that return a fresh Date, two that always throw, and
 * five empty counting loops. Nothing is shared between methods, so they can run in any order.
 */
package com.bravebex.dzfpsgj.filler;

import java.util.Date;

public class DemoPrinter {

    /**
     * args is never read, so null is accepted.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read once for first and again in each condition, so the equality test uses a
     * third read. For example, first at 500 with later reads of 500 and 501 prints the forward
     * message.
     */
    public void checkClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSync() {
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every Date getter here returns new Date(), the current time. getDueDate and getCreateDate
     * called together therefore give nearly equal values whatever their names.
     */
    public Date getCreateDate() {
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception with message
     * "Failed"; no path returns normally.
     */
    public void throwWrappedFlaw() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDueDate() {
        return new Date();
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getClosingDate() {
        return new Date();
    }

    public Date getReleaseDate() {
        return new Date();
    }

    /**
     * Loops ten times with an empty body and returns; each of the loop methods below works the
     * same way.
     */
    public void pauseIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
