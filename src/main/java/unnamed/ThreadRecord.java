/*
 * Value type for one thread in a report, holding its name, importance and frame list, with
 * equality and hashing built from all three.
 */
package unnamed;

public final class ThreadRecord extends ThreadEntry {
    public final FrameList frames;
    public final int importance;
    public final String name;

    public ThreadRecord(String name, int importance, FrameList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj == this;
        if (!z) {
            if (obj instanceof ThreadEntry) {
                ThreadEntry entry = (ThreadEntry) obj;
                // Any ThreadEntry passes the instanceof check but is then cast to ThreadRecord;
                // two records are equal only when their names match, their importances match and
                // the frame comparison succeeds.
                if (this.name.equals(((ThreadRecord) entry).name)) {
                    int i = this.importance;
                    ThreadRecord threadRecord = (ThreadRecord) entry;
                    return i == threadRecord.importance && this.frames.d.equals(threadRecord.frames);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the name, then the importance, then the frames, multiplying by 1000003 and
        // XOR-ing at each step; int overflow wraps around, so large products still give a valid
        // hash.
        return this.frames.d.hashCode() ^ ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003);
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
