package com.tekartik.galnerio.operation;

import galnerio.sql.SqlCommand;

/**
 * One database operation of the plugin: the method it runs, its named arguments, and where its
 * outcome goes (success or error, from OperationResult).
 */
public interface Operation extends OperationResult {

    String getMethod();

    <T> T getArgument(String key);

    SqlCommand getSqlCommand();

    /** True when the caller wants no result back. */
    boolean getNoResult();

    /** True when a batch goes on after this operation fails. */
    boolean getContinueOnError();

    /** Null when unspecified, else whether the operation runs inside a transaction. */
    Boolean getInTransaction();
}
