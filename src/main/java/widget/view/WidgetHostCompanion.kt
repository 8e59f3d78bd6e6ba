package widget.view

class WidgetHostCompanion {
    /**
     * The companion declares nothing; members reached through it come from outside this class.
     */
    companion object {}
}
