/*
 * Empty public class in the download stub package, with no members.
 */
package app.download.stub;

public class DownloadStub {
}
