/*
 * Standalone routines that share no state and never call one another. Some read the system clock
 * and print one of three messages, some wrap a checked Exception in a RuntimeException, some
 * return a new Date, some print a greeting and some run an empty ten-pass loop.
 */
package com.bravebex.dzfpsgj.samples;

import java.util.Date;

public class DemoRoutines {
    public void checkClock() {
        long now = System.currentTimeMillis();
        // Each comparison takes its own currentTimeMillis reading. Example: with now at 1000 and a
        // second read of 1000, the first test fails; a third read of 1001 then lands in the last
        // branch. The first branch fires only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date now() {
        // Each call creates a new Date for the current instant, so repeated calls return distinct
        // objects.
        return new Date();
    }

    public void fail() {
        try {
            // The checked exception is caught at once and rethrown unchecked. The method always
            // ends in a RuntimeException whose cause carries the message Failed, and callers need
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTime() {
        long now = System.currentTimeMillis();
        // Same three-way clock test as checkClock, printing exactly one message per call.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printHello(String[] args) {
        // Prints Hello followed by a line separator to standard output.
        System.out.println("Hello");
    }

    public Date today() {
        return new Date();
    }

    public void checkTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void spin() {
        int i;
        // Ten passes with an empty body; i ends at 10 and no other state changes.
        for (i=0; i<10; i++) {
        }

    }

    public void loopTenTimes() {
        int i;
        for (i=0; i<10; i++) {
        }

    }

    public void countToTen() {
        int i;
        for (i=0; i<10; i++) {
        }

    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        int i;
        for (i=0; i<10; i++) {
        }

    }

    public void failHard() {
        try {
            // Like fail, this always ends in a RuntimeException wrapping an Exception with the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyLoop() {
        int i;
        for (i=0; i<10; i++) {
        }

    }

    public void reportTimeFlow() {
        long now = System.currentTimeMillis();
        // Chooses its message from separate clock reads, so consecutive calls can print different
        // lines.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
