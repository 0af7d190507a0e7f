// Stand-in for the Vungle SDK (an ad service, not rebuilt here): the type whose members ll injects.
package com.vungle.publisher;

import javax.inject.Provider;

public class li {
  public static class a {
    Provider<li> a;
  }
}
