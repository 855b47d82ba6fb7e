/*
 * Sits between report drawing and the writer's source, reading the writer's fields at each call,
 * so the page number shown is the one current when the control is drawn.
 */
package com.jm.sprinkle.writer;

/**
 * Resolves meta controls: "page_number" is the source's page-number pattern (text 0) filled with
 * the number of the page being drawn; any other name is resolved by the source.
 */
class MetaBoxHandler implements ReportDataSource {

	private final ReportWriter writer;

	MetaBoxHandler(ReportWriter writer) {
		this.writer = writer;
	}

	@Override
	public String resolve(boolean isLabel, String name) {
		// name must not be null, since equals is called on it.
		if (name.equals("page_number"))
			return Formatter.format(writer.source.getText(0), writer.pageCount);
		return writer.source.resolve(isLabel, name);
	}
}
