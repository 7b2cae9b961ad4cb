package flc.ast.adapter;

/**
 * RecordActivity's rows: one record a row, shown as PassRecordAdapter shows it.
 */
public class RecordAdapter extends PassRecordAdapter {
}
