/*
 * Empty class whose only effect is marking instances, and subclasses, Serializable.
 */
package com.calsaria.entity.control_panel.base;

import java.io.Serializable;

public class MXBaseBean implements Serializable {
}
