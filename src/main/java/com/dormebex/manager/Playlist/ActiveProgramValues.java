/*
 * Holds a program's id, name and position as a mutable bean, and renders them as a multi-line text
 * block.
 */
package com.dormebex.manager.Playlist;

public class ActiveProgramValues {
	
		private String programid;
		private String name;
		private int position;
	
		public ActiveProgramValues(String programid, String name, int position) {

			this.programid = programid;
			this.name = name;
			this.setPosition(position);
		}
		
		public ActiveProgramValues() {
			
		}

		public String getProgramId() {
			return programid;
		}

		public void setProgramId(String id) {
			this.programid = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}
		
		/**
		 * Builds a block that starts and ends with a newline and has one key=value line per field;
		 * the id is labelled guid, and a null id or name prints as the text null.
		 */
		public String print() {
			
			StringBuffer buf = new StringBuffer();
			
			buf.append("\n");
			buf.append("Active Program Values");
			buf.append("\n");
			buf.append("guid=" + programid);
			buf.append("\n");
			buf.append("name=" + name);
			buf.append("\n");
			buf.append("position=" + position);
			buf.append("\n");
			return buf.toString();
		}

}
