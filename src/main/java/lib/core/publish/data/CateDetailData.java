package lib.core.publish.data;

/**
 * The detail of the goods' category that a publish flow loads into its goods info; a new instance
 * is the empty detail loaded after the category changed.
 */
public class CateDetailData {
}
