/*
 * Value record for a reported exception: its type, an optional reason, its stack frames, an
 * optional cause held as another ReportedException, and an overflow count. equals, hashCode and
 * toString all read the same five fields. A null reason or causedBy counts as absent, and two
 * records match only when both are absent.
 */
package unnamed;

public final class ExceptionRecord
extends ReportedException {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final ReportedException causedBy;
    public final int overflowCount;

    public ExceptionRecord(String type, String reason, FrameList frames, ReportedException causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof ReportedException)) {
            return false;
        }
        ExceptionRecord other = (ExceptionRecord)object;
        if (this.type.equals(other.type)) {
            String reason = this.reason;
            // Frames compare by their items lists, so two distinct FrameList objects with equal
            // items match.
            if ((reason == null ? other.reason == null : reason.equals(other.reason)) && this.frames.items.equals(other.frames.items)) {
                ReportedException causedBy = this.causedBy;
                // causedBy is compared through its own equals, so the whole chain of causes must
                // match, not just the first link.
                if ((causedBy == null ? other.causedBy == null : causedBy.equals(other.causedBy)) && this.overflowCount == other.overflowCount) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then a multiply by 1000003, starting from type. A
        // null reason or cause contributes 0, consistent with equals treating two nulls as equal.
        int n = (this.type.hashCode() ^ 1000003) * 1000003;
        String reason = this.reason;
        int n2 = ((n ^ (reason == null ? 0 : reason.hashCode())) * 1000003 ^ this.frames.items.hashCode()) * 1000003;
        ReportedException causedBy = this.causedBy;
        return (n2 ^ (causedBy == null ? 0 : causedBy.hashCode())) * 1000003 ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Exception{type=").append(this.type)
                .append(", reason=").append(this.reason)
                .append(", frames=").append(this.frames)
                .append(", causedBy=").append(this.causedBy)
                .append(", overflowCount=");
        return InterpolationMath.appendAndClose(builder, this.overflowCount, "}");
    }
}
