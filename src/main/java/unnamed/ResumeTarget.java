package unnamed;

/** What a finished task resumes: a continuation, given the result. */
public interface ResumeTarget {
    void resumeWith(Object result);
}
