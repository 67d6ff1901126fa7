/*
 * Holds no state; the class only groups these three int values.
 */
package footer;

/**
 * Ids of the footer binding's variables; 0 stands for every variable at once.
 */
public final class BindingIds {
  public static final int all = 0;
  public static final int presenter = 1;
  public static final int viewModel = 2;
}
