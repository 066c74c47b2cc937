/*
 * Stateless routines, each standing alone. Clock checks print one of three messages, several
 * static methods print Hello, loops run ten empty passes, failure methods rethrow a checked
 * Exception as a RuntimeException, and the Date methods each return a new instance.
 */
package com.bravebex.dzfpsgj.samples;

import java.util.Date;

public class PaddingRoutines {
    public void checkClock() {
        long now = System.currentTimeMillis();
        // Three separate currentTimeMillis readings decide the branch. Example: now 2000, second
        // read 2000, third read 2000 prints the stood-still message.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // Sends Hello and a line separator to standard output.
        System.out.println("Hello");
    }

    public void spin() {
        int i;
        // Ten empty passes; i finishes at 10 and nothing else is touched.
        for (i=0; i<10; i++) {
        }

    }

    public void loopTenTimes() {
        int i;
        for (i=0; i<10; i++) {
        }

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public Date now() {
        // Each call yields a fresh Date holding the current time.
        return new Date();
    }

    public void countToTen() {
        int i;
        for (i=0; i<10; i++) {
        }

    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public void fail() {
        try {
            // Caught immediately and wrapped, so every call ends in a RuntimeException carrying
            // the Failed exception as its cause.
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void busyLoop() {
        int i;
        for (i=0; i<10; i++) {
        }

    }

    public void checkTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Branches only on the order of the readings; the printed line is the method's sole
            // effect.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        // Same single Hello line as the other greeting methods in this class.
        System.out.println("Hello");
    }

    public Date today() {
        return new Date();
    }

    public Date newDate() {
        // Builds a new Date on every call, so results never share an instance.
        return new Date();
    }

}
