/*
 * This program's replacement for the library's ControlPanel: a panel with a layout, placed by its
 * position in a border-layout parent. A size of 0 keeps the layout's size on that side.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private Dimension size = new Dimension(0, 0);
  private final JPanel panel = new JPanel() {
    private static final long serialVersionUID = 1L;

    public Dimension getPreferredSize() {
      Dimension preferred = super.getPreferredSize();
      return new Dimension(size.width > 0 ? size.width : preferred.width, size.height > 0 ? size.height : preferred.height);
    }
  };

  public Object getObject() {
    return panel;
  }

  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layout(value));
    else if ("size".equals(property)) {
      size = dimension(value);
      panel.revalidate();
    }
    else super.apply(property, value);
  }
}
