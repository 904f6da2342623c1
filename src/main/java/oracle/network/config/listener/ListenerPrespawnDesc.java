/*
 * Edits the pool size and timeout of one prespawn protocol with two spin boxes, each limited by a
 * Range of 0 to 999. The spin boxes take their values from setFields, not from the constructor's
 * ps and to, which are only stored in fields. toString reads the spin boxes directly and builds a
 * PRESPAWN_DESC entry for the protocol fixed at construction.
 */
package oracle.network.config.listener;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Label;

import oracle.ewt.EwtPanel;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;
import oracle.ewt.spinBox.BuddyTextField;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.network.config.container.NetStrings;

public class ListenerPrespawnDesc
  extends EwtPanel
{
  private String protocol;
  private int poolsize;
  private int timeout;
  private SpinBox psSpin, toSpin;
  private BuddyTextField  btf1 = new BuddyTextField(),
                          btf2 = new BuddyTextField();
  private Range r1 = new Range(0, 999),
                r2 = new Range(0, 999);
  private NumericIterator nit1 = new NumericIterator(r1),
                          nit2 = new NumericIterator(r2);
  private Label psLabel, toLabel;
  private NetStrings ns = ListenerGeneric.getNS();
  /**
   * Attached only to the pool-size spin box.
   */
  private SpinBoxListener sbl;

  public ListenerPrespawnDesc(String prot, int ps, int to)
  {
    this.setLayout(new GridBagLayout());
    protocol = prot;
    poolsize = ps;
    timeout = to;

    psLabel    = new Label(ns.getString("LCCNumber"));
    psSpin = new SpinBox(btf1, nit1);
    toLabel    = new Label(ns.getString("LCCTimeout"));
    toSpin = new SpinBox(btf2, nit2);

    ListenerGeneric.constrain(this,psLabel, 0,0,1,1,1);
    ListenerGeneric.constrain(this,psSpin,1,0,1,1,1);
    ListenerGeneric.constrain(this,toLabel,2,0,1,1,
      0,20,0,0,1);
    ListenerGeneric.constrain(this,toSpin,3,0,1,1,1);
  }

  public void setListener(SpinBoxListener l)
  {
    sbl = l;
    psSpin.addSpinBoxListener(l);
  }

  public void setFields(int ps, int to)
  {
    setFields(Integer.toString(ps),Integer.toString(to));
  }

  public void setFields(String ps, String to)
  {
    // The listener is detached while the pool size is set from code, so that update is not
    // reported to it, and then reattached. Both strings must parse as integers, or
    // Integer.parseInt throws NumberFormatException.
    psSpin.removeSpinBoxListener(sbl);
    NumericIterator it = (NumericIterator)psSpin.getIterator();
    it.setValue(Integer.parseInt(ps));
    // Setting the modified iterator back makes the spin box show the new value.
    psSpin.setIterator(it);

    psSpin.addSpinBoxListener(sbl);

    it = (NumericIterator)toSpin.getIterator();
    it.setValue(Integer.parseInt(to));
    toSpin.setIterator(it);
  }

  public int getPoolSize()
  {
      return ((Integer)psSpin.getValue()).intValue();
  }

  public int getTimeout()
  {
      return ((Integer)toSpin.getValue()).intValue();
  }

  public String toString()
  {
    // For protocol TCP, pool size 10 and timeout 5 this gives
    // (PRESPAWN_DESC=(PROTOCOL=TCP)(POOL_SIZE=10)(TIMEOUT=5)); the protocol is inserted without
    // quoting.
    return new String("(PRESPAWN_DESC="
        + "(PROTOCOL=" + protocol + ")"
        + "(POOL_SIZE=" + ((Integer)psSpin.getValue()).intValue() + ")"
        + "(TIMEOUT=" + ((Integer)toSpin.getValue()).intValue() + "))");
  }
}
