/*
 * Subclasses c_2 with a constructor that ignores its MainActivity argument, and overrides f, p, z,
 * A and y with empty bodies, so every callback does nothing.
 */
package app.connectivity;

import c.b.b.a.a.c_2;

import com.taldaza.towerbuildgame.MainActivity;

public class EmptyAdListener extends c_2 {

     public EmptyAdListener(MainActivity mainActivity) {
     }

     @Override
     public void f() {

     }

     @Override
     public void p(int errorCode) {

     }

     @Override
     public void z() {

     }

     @Override
     public void A() {

     }

     @Override
     public void y() {

     }
}
