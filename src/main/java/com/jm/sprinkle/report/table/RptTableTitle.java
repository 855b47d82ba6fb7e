/*
 * Serializable table title entry whose fields all come from its base class.
 */
package com.jm.sprinkle.report.table;

import java.io.Serializable;

public class RptTableTitle extends RptTableColumnBase implements Serializable{
	private static final long serialVersionUID = 7526471155622776006L;
}
