// Stand-in for the page engine's script runner (a host program that is not here).
// It runs no script: it keeps each call that a page handler makes, in order, as "method argument".
package com.iapp.app;

import java.util.ArrayList;
import java.util.List;

public class Aid_YuCodeX {

    public final List<String> calls = new ArrayList<>();

    private void record(String method, Object argument) {
        calls.add(method + " " + argument);
    }

    // A condition that no script evaluates is false.
    public Object f(String s) { record("f", s); return Boolean.FALSE; }
    public Object for_y(String s) { record("for_y", s); return Boolean.FALSE; }
    public boolean is(Object value) { record("is", value); return Boolean.TRUE.equals(value); }

    public void dims(String s, int i) { record("dims", s + ", " + i); }
    public void end() { record("end", ""); }
    public void endkeyboard() { record("endkeyboard", ""); }

    public void ug(String s) { record("ug", s); }
    public void us(String s) { record("us", s); }
    public void t(String s) { record("t", s); }
    public void utw(String s) { record("utw", s); }
    public void function(String s) { record("function", s); }
    public void java(String s) { record("java", s); }
    public void nvw(String s) { record("nvw", s); }
    public void ulag(String s) { record("ulag", s); }
    public void uigo(String s) { record("uigo", s); }
    public void ngde(String s) { record("ngde", s); }
    public void ss(String s) { record("ss", s); }
    public void javags(String s) { record("javags", s); }
    public void uycl(String s) { record("uycl", s); }
    public void sr(String s) { record("sr", s); }
    public void javax(String s) { record("javax", s); }
    public void ushsp(String s) { record("ushsp", s); }
    public void ssj(String s) { record("ssj", s); }
    public void fr(String s) { record("fr", s); }
    public void uls(String s) { record("uls", s); }
    public void sl(String s) { record("sl", s); }
    public void javanew(String s) { record("javanew", s); }
    public void gvs(String s) { record("gvs", s); }
    public void fl(String s) { record("fl", s); }
    public void tw(String s) { record("tw", s); }
    public void time(String s) { record("time", s); }
    public void s(String s) { record("s", s); }
    public void fe(String s) { record("fe", s); }
    public void dh(String s) { record("dh", s); }
    public void cls(String s) { record("cls", s); }
    public void swh(String s) { record("swh", s); }
    public void sj(String s) { record("sj", s); }
    public void hws(String s) { record("hws", s); }
    public void fw(String s) { record("fw", s); }
    public void call(String s) { record("call", s); }
    public void addv(String s) { record("addv", s); }
    public void urvw(String s) { record("urvw", s); }
    public void ula(String s) { record("ula", s); }
    public void dht(String s) { record("dht", s); }
    public void dha(String s) { record("dha", s); }
    public void syso(String s) { record("syso", s); }
    public void sgszl(String s) { record("sgszl", s); }
    public void fd(String s) { record("fd", s); }
}
