package unnamed;

/**
 * Allows easy passing in of arbitrary length game load steps.
 */
public abstract class LoadStep implements Runnable {
	
	private final String label;
	private final LoadingScene screen;
	
	public LoadStep(String l, LoadingScene s) {
		super();
		this.label = l;
		this.screen = s;
	}
	
	/**
	 * Implement this instead of run, as it combines important prior run code.
	 */
	public abstract void execute();

	@Override
	public void run() {
		
		// A blank label, a null screen or a null statusText skips the status update, but execute()
		// still runs.
		if(label.trim().length() != 0 && screen != null && screen.statusText != null && label != null) {
			//update status line with current task
			screen.statusText.setText(screen.statusText.getText() + "\n" + label);
		}
		execute();
	}

}
